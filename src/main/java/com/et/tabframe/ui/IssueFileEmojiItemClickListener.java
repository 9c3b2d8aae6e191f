/*
 * Handles taps on the emoji grid of the file-issue editor. Position pageSize deletes backward from
 * the cursor. Any other position becomes a global emoji index through currentPage, which the
 * page-change listener keeps updated. The emoji's drawable is decoded, shrunk to 40 by 40 pixels
 * and appended as an image span over its bracketed name. If decoding gives null, the name is
 * inserted as plain text at the cursor instead.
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

class IssueFileEmojiItemClickListener implements AdapterView.OnItemClickListener {
	//成员变量
    private IssueFileActivity a;
    
    //构造器，传参
    IssueFileEmojiItemClickListener (IssueFileActivity a) {
        this.a=a;
    }
    
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below pageSize count as emojis in the index math below, so the cell at
        // pageSize serves as backspace.
        if (position == IssueFileActivity.pageSize) {
            int selectionCursor = a.contentEdit.getSelectionStart();
            String body = a.contentEdit.getText().toString();
            // The bracket branch applies when the character before the cursor is ']'. Then
            // everything back to the last '[' before the cursor is removed.
            if (selectionCursor > 0) {
                String tempStr = body.substring(selectionCursor - 1, selectionCursor);
                if ("]".equals(tempStr)) {
                    int startIndex = body.lastIndexOf("[", selectionCursor - 1);
                    if (startIndex < 0) {
                        startIndex = selectionCursor - 1;
                    }
                    // Example: for "hi[ok]" with the cursor at 6, '[' is found at 2 and 2 to 6 is
                    // deleted, leaving "hi". For "x]", no '[' is found, so only the ']' goes.
                    a.contentEdit.getText().delete(startIndex, selectionCursor);
                } else {
                    a.contentEdit.getText().delete(selectionCursor - 1, selectionCursor);
                }
            }
        } else {
            // Example: if pageSize were 20, position 5 on page 2 gives index 45.
            int index = a.currentPage * IssueFileActivity.pageSize + position;
            // The resource is picked by its place in the map's value order, which must line up
            // with imageNames for one index to mean the same emoji in both.
            Bitmap bitmap = BitmapFactory.decodeResource(a.getResources(), (Integer) IssueFileActivity.imageResources.values().toArray()[index]);
            if (bitmap != null) {
                int rawHeight = bitmap.getHeight();
                int rawWidth = bitmap.getWidth();
                // Width and height are scaled to 40 separately, so non-square drawables lose their
                // aspect ratio. For example, 80 by 40 gets scales of 0.5 and 1.0.
                int newHeight = 40;
                int newWidth = 40;
                // 计算缩放因子
                float heightScale = ((float) newHeight) / rawHeight;
                float widthScale = ((float) newWidth) / rawWidth;
                // 新建立矩阵
                Matrix matrix = new Matrix();
                matrix.postScale(widthScale, heightScale);
                // 压缩后图片的宽和高以及kB大小均会变化
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true);
                ImageSpan imageSpan = new ImageSpan(a, newBitmap);
                String emojiStr = a.imageNames.get(index);
                SpannableString spannableString = new SpannableString(emojiStr);
                // The name needs '[' before ']' for this span range to be valid; text outside the
                // brackets stays plain.
                spannableString.setSpan(imageSpan, emojiStr.indexOf('['), emojiStr.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span version always goes at the end of the text, not at the cursor.
                a.contentEdit.append(spannableString);
            } else {
                String str = a.contentEdit.getText().toString();
                int selectIndex = a.contentEdit.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.insert(selectIndex, a.imageNames.get(index));
                // Setting a plain string drops existing image spans. The selection then moves just
                // past the inserted name; for example, from 3 to 10 for a 7-character name.
                a.contentEdit.setText(stringBuilder.toString());
                a.contentEdit.setSelection(selectIndex + a.imageNames.get(index).length());
            }
        }
    }
}
