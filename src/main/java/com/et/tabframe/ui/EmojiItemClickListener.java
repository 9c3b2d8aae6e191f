/*
 * Handles taps in the emoji grid of ExTieZhixiangQingActivity. The cell at index pageSize deletes
 * backwards from the cursor. Any other cell inserts the emoji for the current page into
 * replyInput, as an image span when the drawable decodes and as plain text otherwise.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class EmojiItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ExTieZhixiangQingActivity activity;

    EmojiItemClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // the cell after the last emoji of a page is the delete key
        if (position == ExTieZhixiangQingActivity.pageSize) {
            int index = activity.replyInput.getSelectionStart();
            String viewTag = activity.replyInput.getText().toString();
            if (index > 0) {
                // A closing bracket just before the cursor marks an emoji name, so deletion runs
                // back to the nearest '['. For example, "ab[x]" with the cursor at 5 finds '[' at
                // 2 and deletes (2,5), leaving "ab"; with no '[' only one character goes.
                if ("]".equals(viewTag.substring(index - 1, index))) {
                    int before = viewTag.lastIndexOf("[", index - 1);
                    activity.replyInput.getText().delete(before < 0 ? index - 1 : before, index);
                } else {
                    activity.replyInput.getText().delete(index - 1, index);
                }
            }
        } else {
            // Grid position becomes a global index: with pageSize 20, page 1 and position 3 give
            // 23. The order of emojiMap's values must line up with emojiNames, or the image and
            // the name won't match.
            int resId = activity.currentPage * ExTieZhixiangQingActivity.pageSize + position;
            Bitmap sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), (Integer) ExTieZhixiangQingActivity.emojiMap.values().toArray()[resId]);
            if (sourceBitmap != null) {
                int bitmapHeight = sourceBitmap.getHeight();
                int bitmapWidth = sourceBitmap.getWidth();
                // Both axes are scaled to 40 pixels, so an 80x60 image gets the factors 0.5 and
                // about 0.667.
                float scaleWidth = (float) 40 / bitmapWidth;
                float scaleHeight = (float) 40 / bitmapHeight;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap background = Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                ImageSpan imageSpan = new ImageSpan(activity, background);
                String emojiName = (String) activity.emojiNames.get(resId);
                SpannableString spannableString = new SpannableString(emojiName);
                // The span runs from '[' to the matching ']' inclusive, so the name must contain
                // both. append adds the emoji at the end of the text, not at the cursor.
                spannableString.setSpan(imageSpan, emojiName.indexOf('['), emojiName.indexOf(']') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                activity.replyInput.append(spannableString);
            } else {
                // decodeResource returns null when the resource can't be decoded. In that case the
                // name goes in as text at the cursor, and the cursor moves past it: a 5-character
                // name inserted at 3 leaves the cursor at 8.
                String content = activity.replyInput.getText().toString();
                int index = activity.replyInput.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(content);
                stringBuilder.insert(index, (String) activity.emojiNames.get(resId));
                activity.replyInput.setText(stringBuilder.toString());
                activity.replyInput.setSelection(((String) activity.emojiNames.get(resId)).length() + index);
            }
        }
    }
}
