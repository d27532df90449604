/*
 * Renders a bordered, multi-line text input with an optional bold heading above it. The caller
 * owns the text: the field shows `value` and reports edits through `onValueChanged`, so the caller
 * must store each accepted string and pass it back as `value`, or the field will not change. Edits
 * longer than `maxLength` never reach the caller, so the shown text stays as it was.
 */
package app.ui.textfield2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * `maxLines` only limits how many lines the input shows; the text length is bounded by `maxLength`
 * alone, and the field is always 96 dp tall.
 */
@Composable
fun LimitedOutlinedTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String,
    value: String,
    maxLines: Int,
    maxLength: Int,
    onValueChanged: (String) -> Unit,
    isRequired: Boolean = false,
    isError: Boolean = false,
) {
    // 带长度限制的 OutlinedTextField，支持必填项标签
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(8.dp), // 添加内容内边距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 自定义标签，支持必填项显示 "*" 标记
        if (label != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = label,
                    fontWeight = FontWeight.Bold
                )
                // The star is shown only inside the label row, so `isRequired` with a null label
                // shows no marker.
                if (isRequired) {
                    Text(
                        text = " *",
                        color = MaterialTheme.colors.secondary,
                    )
                }
            }
        }
        // 实际的文本输入框
        OutlinedTextField(
            value = value,
            onValueChange = { newText ->
                // 超出最大长度的输入会被忽略
                if (newText.length <= maxLength) {
                    // The whole edit is checked, not each character: with maxLength 10 and 8
                    // characters present, pasting 5 gives 13, so nothing is sent and the field
                    // keeps its 8 characters rather than a cut-down paste. Length counts UTF-16
                    // chars.
                    onValueChanged(newText)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp),
            singleLine = false,
            placeholder = { Text(placeholder) },
            maxLines = maxLines,
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.surface,
                cursorColor = MaterialTheme.colors.secondary,
                focusedBorderColor = MaterialTheme.colors.secondary,
                focusedLabelColor = MaterialTheme.colors.secondary,
            ),
        )
    }
}
