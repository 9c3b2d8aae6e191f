/*
 * Handles taps in the emoji grid of SuggestActivity. The cell at index pageSize deletes backwards
 * from the cursor, removing a whole "[...]" tag when one ends there. Any other cell maps to an
 * index built from the current page. The entry at that index in the emoticons map's value order is
 * decoded to a bitmap, and its text comes from emoticonKeys at the same index. Both collections
 * must therefore list emoji in the same order.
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

class SuggestEmojiItemClickListener implements AdapterView.OnItemClickListener {
    final SuggestActivity activity;

    SuggestEmojiItemClickListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
        // 点击最后一个删除
        if ( position == SuggestActivity.pageSize ) {
            // Deletion works from the selection start. With no cursor or at position 0 nothing is
            // removed.
            int selection = activity.contentEdit.getSelectionStart();
            String text = activity.contentEdit.getText().toString();
            if ( selection > 0 ) {
                String text2 = text.substring( selection - 1, selection );
                // Matches when the character before the cursor is "]"; the tag back to the last "["
                // before the cursor goes. For example, "hi[smile]" with the cursor at 9 deletes
                // 2..9, leaving "hi".
                if ( "]".equals( text2 ) ) {
                    int start = text.lastIndexOf( "[", selection - 1 );
                    int end = selection;
                    // a lone "]" without a matching "[" is deleted as a single character
                    if ( start < 0 ) {
                        start = selection - 1;
                    }
                    activity.contentEdit.getText().delete( start, end );
                } else {
                    // A plain character is removed one at a time.
                    activity.contentEdit.getText().delete( selection - 1, selection );
                }
            }
        } else {
            int page = activity.currentPage;
            // The flat index counts whole pages before this one. For example, with a pageSize of
            // 20, page 1 and cell 3 give index 23.
            int pos = page * SuggestActivity.pageSize + position;
            // The map values are copied to an array on every tap and indexed by the same pos used
            // for emoticonKeys.
            Bitmap bmp = BitmapFactory.decodeResource( activity.getResources(), (Integer) SuggestActivity.emoticons.values().toArray()[pos] );
            if ( bmp != null ) {
                int h = bmp.getHeight();
                int w = bmp.getWidth();
                Matrix matrix = new Matrix();
                // Each side is scaled to 40 pixels. An 80×60 image gets factors 0.5 and about
                // 0.67.
                float sx = (float) 40 / w;
                float sy = (float) 40 / h;
                matrix.postScale( sx, sy );
                Bitmap bitmap = Bitmap.createBitmap( bmp, 0, 0, w, h, matrix, true );
                ImageSpan imageSpan = new ImageSpan( activity, bitmap );
                // 编辑框设置数据
                String emoji = activity.emoticonKeys.get( pos );
                SpannableString spannableString = new SpannableString( emoji );
                // The image covers the text from the first "[" through the first "]". The key's
                // text stays underneath, so the field's string value keeps the tag.
                spannableString.setSpan( imageSpan, emoji.indexOf( '[' ), emoji.indexOf( ']' ) + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                // An image emoji is appended at the end of the text, not at the cursor.
                activity.contentEdit.append( spannableString );
            } else {
                // Without a bitmap, the plain tag text is inserted at the cursor. The cursor is
                // then moved past it, so "ab|c" plus "[x]" gives "ab[x]|c".
                String ori = activity.contentEdit.getText().toString();
                int index = activity.contentEdit.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder( ori );
                stringBuilder.insert( index, activity.emoticonKeys.get( pos ) );
                activity.contentEdit.setText( stringBuilder.toString() );
                activity.contentEdit.setSelection( index + activity.emoticonKeys.get( pos ).length() );

            }
        }
    }
}
