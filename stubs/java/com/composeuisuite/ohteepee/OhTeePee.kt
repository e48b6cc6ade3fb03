// Stand-in for the one-time-code input of com.composeuisuite:ohteepee (no registry here serves it):
// the calls the e-mail code screens make (OhTeePeeInput, OhTeePeeDefaults.cellConfiguration and
// inputConfiguration), written from those calls. One text field holds the digits and draws them
// as a row of cells, each in the first commit's OhTeePeeCellConfiguration (the active cell, the next
// to fill, in the active one); each change hands on the digits typed and whether every cell is filled.
package com.composeuisuite.ohteepee

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import unnamed.OhTeePeeCellConfiguration

/** The input's look: the cell count, an empty cell's and the active cell's configuration, each cell's modifier. */
class OhTeePeeConfigurations(
    val cellsCount: Int,
    val emptyCellConfig: OhTeePeeCellConfiguration,
    val activeCellConfig: OhTeePeeCellConfiguration,
    val cellModifier: Modifier,
)

object OhTeePeeDefaults {
    /** A cell's shape, colours, border and text style (the placeholder in the same style). */
    fun cellConfiguration(
        shape: Shape,
        backgroundColor: Color,
        borderColor: Color,
        borderWidth: Dp,
        textStyle: TextStyle,
        placeHolderTextStyle: TextStyle = textStyle,
    ): OhTeePeeCellConfiguration =
        OhTeePeeCellConfiguration(shape, backgroundColor, borderColor, borderWidth, textStyle, placeHolderTextStyle)

    /** The configurations of a four-cell input (the screens ask for a four-digit code). */
    fun inputConfiguration(
        emptyCellConfig: OhTeePeeCellConfiguration,
        activeCellConfig: OhTeePeeCellConfiguration = emptyCellConfig,
        cellModifier: Modifier = Modifier,
        cellsCount: Int = 4,
    ): OhTeePeeConfigurations = OhTeePeeConfigurations(cellsCount, emptyCellConfig, activeCellConfig, cellModifier)
}

/**
 * The code input: [value] drawn in cells; typed text keeps its digits, at most one a cell, and goes
 * to [onValueChange] with whether all the cells are filled.
 */
@Composable
fun OhTeePeeInput(
    value: String,
    onValueChange: (String, Boolean) -> Unit,
    configurations: OhTeePeeConfigurations,
    modifier: Modifier = Modifier,
) {
    val count = configurations.cellsCount
    BasicTextField(
        value = value,
        onValueChange = { typed ->
            val digits = typed.filter(Char::isDigit).take(count)
            onValueChange(digits, digits.length == count)
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        decorationBox = {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                for (i in 0 until count) {
                    val config = if (i == value.length) configurations.activeCellConfig else configurations.emptyCellConfig
                    Box(
                        configurations.cellModifier
                            .background(config.backgroundColor, config.shape)
                            .border(config.borderWidth, config.borderColor, config.shape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(value.getOrNull(i)?.toString().orEmpty(), style = config.textStyle)
                    }
                }
            }
        },
    )
}
