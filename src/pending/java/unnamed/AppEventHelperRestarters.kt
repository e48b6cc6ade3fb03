package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONObject

// The restart blocks of the composables in AppEventHelper.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of textFieldDecorationBox. */
fun DecorationBoxRestarter(receiver: AppEventHelper, value: String, innerTextField: Function2<Composer, Int, Unit>, enabled: Boolean, interactionSource: InteractionSource, isErrorValue: Boolean, labelSlot: Function2<Composer, Int, Unit>?, placeholder: Function2<Composer, Int, Unit>?, leadingSlot: Function2<Composer, Int, Unit>?, trailingSlot: Function2<Composer, Int, Unit>?, colorsValue: TextFieldColors?, contentPadding: PaddingValues, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> receiver.textFieldDecorationBox(value, innerTextField, enabled, interactionSource, isErrorValue, labelSlot, placeholder, leadingSlot, trailingSlot, colorsValue, contentPadding, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }
