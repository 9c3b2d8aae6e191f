/*
 * Handles taps in an emoji grid page for the owner's contentEdit. The cell at position pageSize is
 * a delete key. Any other cell maps to the emoji at currentPage * pageSize + position, with
 * currentPage kept current by PageChangeListener2. An emoji goes in as its text key, drawn as a
 * 40x40 image span when its drawable decodes, or as plain key text when it does not.
 */
package com.et.tabframe.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity1 owner;

    EmojiItemClickListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // Position pageSize is one past a page's last emoji cell: if pageSize were 20, cells 0 to
        // 19 would be emojis and cell 20 would delete.
        if (i == MainActivity1.pageSize) {
            int start = owner.contentEdit.getSelectionStart();
            String text = owner.contentEdit.getText().toString();
            // With the cursor at the very start there is nothing to delete.
            if (start > 0) {
                // an emoji key "[...]" right before the cursor is deleted as a whole
                if ("]".equals(text.substring(start - 1, start))
                        && text.lastIndexOf("[", start - 1) >= 0) {
                    // For example, with text "hi[smile]" and the cursor at 9, the '[' is found at
                    // 2 and delete(2, 9) removes the whole key.
                    start = text.lastIndexOf("[", start - 1);
                    owner.contentEdit.getText().delete(start,
                            owner.contentEdit.getSelectionStart());
                } else {
                    owner.contentEdit.getText().delete(start - 1,
                            start);
                }
            }
        } else {
            // This is a global emoji index; for example, currentPage 2, pageSize 20 and i 5 give
            // 45. The same index is used for the iteration order of emojiResources values and for
            // allEmojiKeys, so both must list emojis in the same order.
            int key = owner.currentPage * MainActivity1.pageSize + (int) i;
            int resId = (Integer) MainActivity1.emojiResources.values().toArray()[key];
            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), resId);
            if (bitmap != null) {
                int rawHeight = bitmap.getHeight();
                int rawWidth = bitmap.getWidth();

                int newHeight = 40;
                int newWidth = 40;
                // Separate x and y scales force a 40x40 result whatever the source size, so a
                // non-square image is stretched.
                float heightScale = ((float) newHeight) / rawHeight;
                float widthScale = ((float) newWidth) / rawWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(widthScale, heightScale);
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth,
                        rawHeight, matrix, true);
                ImageSpan imageSpan = new ImageSpan(owner.context, newBitmap);
                String emojiKey = owner.allEmojiKeys.get(key);
                SpannableString spannableString = new SpannableString(emojiKey);
                // The image span covers the key from its first '[' through its first ']', and the
                // string is appended at the end of the text rather than inserted at the cursor.
                spannableString.setSpan(imageSpan, emojiKey.indexOf('['),
                        emojiKey.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                owner.contentEdit.append(spannableString);
            } else {
                // Without a bitmap, the key text is inserted at the cursor by rebuilding the whole
                // text, and the cursor is moved to just after it.
                String originText = owner.contentEdit.getText().toString();
                int start = owner.contentEdit.getSelectionStart();
                StringBuilder sb = new StringBuilder(originText);
                sb.insert(start, owner.allEmojiKeys.get(key));
                owner.contentEdit.setText(sb.toString());
                owner.contentEdit.setSelection(start
                        + owner.allEmojiKeys.get(key).length());
            }
        }
    }
}
