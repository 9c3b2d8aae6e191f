/*
 * Handles taps in the letter screen's emoji grid. The cell at index pageSize is a backspace that
 * removes either one character or a whole bracketed emoticon before the cursor. Any other cell is
 * turned into a global emoticon index using currentPage. That emoticon's name is then appended to
 * inputEditText with a 40x40 image span over its bracketed text. If the drawable cannot be
 * decoded, the plain name is inserted at the cursor instead.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class LetterEmojiItemClickListener implements AdapterView.OnItemClickListener {
   final MyLetterActivity activity;

   LetterEmojiItemClickListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // the last cell of each page is the delete key
      if (position == MyLetterActivity.pageSize) {
         int k = activity.inputEditText.getSelectionStart();
         String text = activity.inputEditText.getText().toString();
         // Nothing is deleted when the cursor is at 0, or when getSelectionStart returns -1
         // because there is no selection.
         if (k > 0) {
            // substring(k - 1, k) is the character just before the cursor. For example, "ab[x]"
            // with the cursor at 5 gives substring(4, 5) = "]".
            if ("]".equals(text.substring(k - 1, k))) {
               // remove a whole "[name]" emoticon
               int m = text.lastIndexOf("[", k - 1);
               // delete(m, k) removes everything from '[' through ']'; for example, "a[ok]" with k
               // = 5 finds m = 1 and deletes "[ok]". With no '[' before the cursor, only the ']'
               // is removed.
               if (m >= 0) {
                  activity.inputEditText.getText().delete(m, k);
               } else {
                  activity.inputEditText.getText().delete(k - 1, k);
               }
            } else {
               activity.inputEditText.getText().delete(k - 1, k);
            }
         }
      } else {
         // Grid positions restart at 0 on each page; for example, with pageSize 20, position 3 on
         // currentPage 2 gives index 43.
         int i = position + activity.currentPage * MyLetterActivity.pageSize;
         // The resource id is the i-th value of emoticonMap in its iteration order, and
         // emoticonNames is read with the same i, so the two orders must match.
         Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), ((Integer)MyLetterActivity.emoticonMap.values().toArray()[i]).intValue());
         if (bitmap != null) {
            int j = bitmap.getHeight();
            int l = bitmap.getWidth();
            Matrix matrix = new Matrix();
            // The x factor is 40/width and the y factor is 40/height. For example, an 80x80 bitmap
            // becomes 40x40.
            matrix.postScale((float) 40 / l, (float) 40 / j);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, l, j, matrix, true);
            ImageSpan imageSpan = new ImageSpan(activity.context, scaled);
            String name = (String)activity.emoticonNames.get(i);
            SpannableString spannable = new SpannableString(name);
            // The span covers only the text from '[' to ']' inclusive; 33 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE. This branch appends at the end of the text, not at
            // the cursor.
            spannable.setSpan(imageSpan, name.indexOf('['), 1 + name.indexOf(']'), 33);
            activity.inputEditText.append(spannable);
         } else {
            // Fallback when the drawable can't be decoded: the name goes in at the cursor and the
            // cursor moves past it, so cursor 2 with "[ok]" leaves it at 6.
            String text = activity.inputEditText.getText().toString();
            int j = activity.inputEditText.getSelectionStart();
            StringBuilder builder = new StringBuilder(text);
            builder.insert(j, (String)activity.emoticonNames.get(i));
            activity.inputEditText.setText(builder.toString());
            activity.inputEditText.setSelection(j + ((String)activity.emoticonNames.get(i)).length());
         }
      }
   }
}
