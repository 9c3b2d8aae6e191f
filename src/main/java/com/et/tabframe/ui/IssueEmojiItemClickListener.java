/*
 * Applies the same edit pattern to IssueActivity's contentEdit: the delete cell removes a
 * character or a bracketed tag before the cursor, and other cells add an emoji picture span or its
 * text tag. pageIndex, kept by IssuePageListener, and maxImageCount select the emoji.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class IssueEmojiItemClickListener implements AdapterView.OnItemClickListener {

    final IssueActivity activity;

    IssueEmojiItemClickListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the last cell of a page is the delete key
        if(position == IssueActivity.maxImageCount) {
            int selectionStart = activity.contentEdit.getSelectionStart();
            String text = activity.contentEdit.getText().toString();
            if(selectionStart > 0) {
                // True when the character before the cursor is "]". For example,
                // "a[ok]" with the cursor at 5 becomes "a".
                if("]".equals(text.substring(selectionStart - 1, selectionStart))) {
                    int tagStart = text.lastIndexOf("[", selectionStart - 1);
                    // With no "[" before the cursor, only the "]" is removed.
                    this.activity.contentEdit.getText().delete(tagStart < 0 ? selectionStart - 1 : tagStart, selectionStart);
                } else {
                    activity.contentEdit.getText().delete(selectionStart - 1, selectionStart);
                }
            }

        } else {
            // Example: with maxImageCount 20, cell 5 on page 2 gives index 45. emojiMap's value
            // order and emojiNames must list the emojis in the same order for the picture and tag
            // to match.
            int index = this.activity.pageIndex * IssueActivity.maxImageCount + position;
            Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), ((Integer)IssueActivity.emojiMap.values().toArray()[index]).intValue());
            if(bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.postScale((float)'\u0028' / (float)width, (float)'\u0028' / (float)height);
                Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                ImageSpan span = new ImageSpan(this.activity, scaled);
                String name = (String)this.activity.emojiNames.get(index);
                SpannableString spannable = new SpannableString(name);
                // The span runs from the tag's first "[" to its first "]" inclusive; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(span, name.indexOf('['), name.indexOf(']') + 1, '\u0021');
                // Appended at the end of the text, not at the cursor.
                activity.contentEdit.append(spannable);
            } else {
                String text = activity.contentEdit.getText().toString();
                int selectionStart = this.activity.contentEdit.getSelectionStart();
                StringBuilder builder = new StringBuilder(text);
                // Inserted at the cursor, which then moves just past the tag: "ab" with the cursor
                // at 1 and tag "[ok]" gives "a[ok]b" with the cursor at 5.
                builder.insert(selectionStart, (String)this.activity.emojiNames.get(index));
                this.activity.contentEdit.setText(builder.toString());
                this.activity.contentEdit.setSelection(((String)this.activity.emojiNames.get(index)).length() + selectionStart);
            }

        }
    }
}
