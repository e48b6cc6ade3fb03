package unnamed

// Stores the press position along the track, mirrored for right-to-left layouts
internal fun SliderDragState.onPress(): suspend GesturePressScope.(Offset) -> Unit = { position ->
    pressOffset.floatValue =
        (if (isRtl) totalWidth.floatValue - position.x else position.x) - rawOffset.floatValue
}
