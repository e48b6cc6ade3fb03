package unnamed

import androidx.compose.runtime.Composable

/** The gap between two sections of the special offer's and the ticket's details: the section spacer. */
@Composable
fun SectionGap() = SectionSpacer()
