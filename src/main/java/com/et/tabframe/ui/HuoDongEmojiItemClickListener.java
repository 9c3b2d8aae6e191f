/*
 * Turns taps in HuoDongXiangQingActivity's emoji grid into edits of inputEdit. The delete cell
 * removes one character, or a whole bracketed tag, before the cursor. Other cells append an
 * emoji's 40 by 40 picture span over its text tag, or insert the plain tag at the cursor when the
 * picture cannot be decoded.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class HuoDongEmojiItemClickListener implements AdapterView.OnItemClickListener {

    final HuoDongXiangQingActivity activity;

    HuoDongEmojiItemClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the last cell of a page is the delete key
        if(position == HuoDongXiangQingActivity.maxImageCount) {
            int selectionStart = this.activity.inputEdit.getSelectionStart();
            String text = this.activity.inputEdit.getText().toString();
            if(selectionStart > 0) {
                // True when the character before the cursor is "]". The tag back to the last "["
                // before the cursor is then removed, so "hi[smile]" with the cursor at 9 becomes
                // "hi".
                if("]".equals(text.substring(selectionStart - 1, selectionStart))) {
                    int tagStart = text.lastIndexOf("[", selectionStart - 1);
                    if(tagStart < 0) {
                        // With no "[" before the cursor, only the "]" goes: "a]" with the cursor
                        // at 2 becomes "a".
                        tagStart = selectionStart - 1;
                    }
                    this.activity.inputEdit.getText().delete(tagStart, selectionStart);
                } else {
                    this.activity.inputEdit.getText().delete(selectionStart - 1, selectionStart);
                }
            }

        } else {
            // Example: with maxImageCount 20, cell 3 on page 1 gives index 23. The same index is
            // used for iconMap's value order and for emojiKeys, so both must list the emojis in
            // the same order.
            int index = this.activity.currentItem * HuoDongXiangQingActivity.maxImageCount + position;
            Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), ((Integer)HuoDongXiangQingActivity.iconMap.values().toArray()[index]).intValue());
            if(bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.postScale((float)'\u0028' / (float)width, (float)'\u0028' / (float)height);
                Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                ImageSpan span = new ImageSpan(this.activity, scaled);
                String name = (String)this.activity.emojiKeys.get(index);
                SpannableString spannable = new SpannableString(name);
                // The span covers the tag from its first "[" through its first "]"; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(span, name.indexOf('['), name.indexOf(']') + 1, '\u0021');
                // The picture goes at the end of the text, not at the cursor.
                this.activity.inputEdit.append(spannable);
            } else {
                String text = this.activity.inputEdit.getText().toString();
                int selectionStart = this.activity.inputEdit.getSelectionStart();
                StringBuilder builder = new StringBuilder(text);
                builder.insert(selectionStart, (String)this.activity.emojiKeys.get(index));
                this.activity.inputEdit.setText(builder.toString());
                this.activity.inputEdit.setSelection(((String)this.activity.emojiKeys.get(index)).length() + selectionStart);
            }

        }
    }
}
