/*
 * Handles taps in the emoji grid of the feedback screen. The last cell on each page deletes
 * backward from the cursor, and any other cell inserts that emoji's text code into the input. A
 * grid position becomes a global emoji index through the current page, which the page-change
 * listener stores on the activity. When the emoji image decodes, its code is appended with an
 * image span drawn over the bracketed part. Otherwise the plain code is inserted at the cursor.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

/**
 * Description:反馈表情点击事件
 */
class FeedbackEmojiItemClickListener implements AdapterView.OnItemClickListener {

    final UserFeedBackActivity activity;

    FeedbackEmojiItemClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 每页最后一格是删除键
        if(position == UserFeedBackActivity.pageSize) {
            int selectionStart = activity.feedbackInput.getSelectionStart();
            String editorStr = activity.feedbackInput.getText().toString();
            if(selectionStart > 0) {
                // 光标前是表情代码时整段删除
                if("]".equals(editorStr.substring(selectionStart - 1, selectionStart))) {
                    // Searches backward from the closing bracket for the opening one. For text
                    // "hi[smile]" with the cursor at 9, it finds index 2, and delete(2, 9) removes
                    // the whole "[smile]".
                    int lastIndexOf = editorStr.lastIndexOf("[", selectionStart - 1);
                    if(lastIndexOf >= 0) {
                        activity.feedbackInput.getText().delete(lastIndexOf, selectionStart);
                        return;
                    }
                }
                // Reached when the previous character is not "]" or no "[" comes before it, and
                // removes one character. A cursor at 0 deletes nothing.
                activity.feedbackInput.getText().delete(selectionStart - 1, selectionStart);
            }
        } else {
            // With a pageSize of 20, cell 3 on page 1 gives index 23.
            int currentPosition = activity.currentPage * UserFeedBackActivity.pageSize + position;
            // The resource id is picked by position from the map's values in iteration order. That
            // order must line up with the keys list, which is indexed by the same number.
            Bitmap getBitmap = BitmapFactory.decodeResource(activity.getResources(), (Integer) UserFeedBackActivity.emojiMap.values().toArray()[currentPosition]);
            if(getBitmap != null) {
                int rawHeight = getBitmap.getHeight();
                int rawWidth = getBitmap.getWidth();
                // The image is scaled to 40 by 40 pixels whatever its aspect ratio. An 80x60
                // source gets a width scale of 0.5 and a height scale of about 0.67.
                int newHeight = 40;
                int newWidth = 40;
                Matrix matrix = new Matrix();
                float scaleHeight = ((float) newHeight / rawHeight);
                float scaleWidth = ((float) newWidth / rawWidth);
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap resizedBitmap = Bitmap.createBitmap(getBitmap, 0, 0, rawWidth, rawHeight, matrix, true);
                ImageSpan imageSpan = new ImageSpan(activity, resizedBitmap);
                String emojiStr = (String) activity.keys.get(currentPosition);
                SpannableString spannableString = new SpannableString(emojiStr);
                // The span runs from the first "[" through the first "]", so any text outside the
                // brackets stays plain.
                spannableString.setSpan(imageSpan, emojiStr.indexOf('['), emojiStr.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The emoji is appended at the end of the text, not at the cursor as in the
                // fallback branch below.
                activity.feedbackInput.append(spannableString);
            } else {
                String str = activity.feedbackInput.getText().toString();
                int selectionStart = activity.feedbackInput.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(str);
                // The text is rebuilt from its plain string with the code inserted at the cursor.
                // The cursor then moves just past the code, and earlier image spans are not
                // carried over.
                stringBuilder.insert(selectionStart, (String) activity.keys.get(currentPosition));
                activity.feedbackInput.setText(stringBuilder.toString());
                activity.feedbackInput.setSelection(((String) activity.keys.get(currentPosition)).length() + selectionStart);
            }
        }
    }

}
