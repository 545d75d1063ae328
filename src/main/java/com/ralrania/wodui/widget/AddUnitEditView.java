/*
 * An EditText that keeps an optional unit suffix at the end of its text and stops the cursor from
 * moving past it. getEditText strips the suffix to give the bare value. onSelectionChanged uses
 * that stripped length as the furthest cursor position it allows.
 */
package com.ralrania.wodui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.UnitTextWatcher;

/**
 * 带单位后缀的输入框，光标不会移动到单位之后
 */
@SuppressLint("AppCompatCustomView")
public class AddUnitEditView extends EditText {

    /**
     * Null until setUnit is called; while it is null the view behaves like a plain EditText.
     */
    private String unit;

    public AddUnitEditView(Context context) {
        super(context);
        initTextWatcher();
    }

    public AddUnitEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public AddUnitEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher();
    }

    /**
     * 初始化并注册文本监听器
     */
    private void initTextWatcher() {
        UnitTextWatcher textWatcher = new UnitTextWatcher(this);
        textWatcher.setTextView(this);
        addTextChangedListener(textWatcher);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static String getUnit(AddUnitEditView addUnitEditView) {
        return addUnitEditView.unit;
    }


    /**
     * 获取输入框内的有效文字
     *
     * @return 去掉末尾 {@link #unit} 后的文字
     */
    public String getEditText() {
        String text = getText().toString();
        // With unit "kg", "12kg" yields "12"; text that does not end in the unit is returned
        // whole.
        if (unit != null && text.endsWith(unit)) {
            text = text.substring(0, text.length() - unit.length());
        }
        return text;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (unit != null && getText().toString().contains(unit)) {
            // Only the start is checked, and the selection collapses to a single cursor: tapping
            // at 4 in "12kg" moves it to 2, and the callback this triggers stops because 2 is not
            // greater than 2.
            if (selStart > getEditText().length()) {
                Selection.setSelection(getText(), getEditText().length());
            }
        }
    }

}
