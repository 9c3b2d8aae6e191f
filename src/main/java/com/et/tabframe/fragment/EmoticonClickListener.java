/*
 * Handles taps in an emoticon grid page. The cell at position pageSize acts as a delete key that
 * removes the character or bracketed tag before the cursor. Any other cell maps to the flat index
 * currentPage * pageSize + position. That emoticon's drawable is scaled to 40x40 and appended as
 * an ImageSpan over its "[n]" tag. The same index is used on the resource map's values and on
 * emoticonNames, which both follow the map's insertion order.
 */
package com.et.tabframe.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class EmoticonClickListener implements AdapterView.OnItemClickListener {
	final PostPublishFragment fragment;

	EmoticonClickListener(PostPublishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The last cell of each page is the delete key
		if(position == PostPublishFragment.pageSize){
			int selection = fragment.contentEdit.getSelectionStart();
			String text = fragment.contentEdit.getText().toString();
			if (selection > 0) {
				// When the character before the cursor is ']', the whole "[..]" tag back to the last
				// '[' before the cursor is removed (a lone ']' goes alone); otherwise one character
				// before the cursor goes.
				String text2 = text.substring(selection - 1, selection);
				if("]".equals(text2)){		
					// Example: in "ab[12]" with the cursor at 6, '[' is found at 2 and delete(2,
					// 6) leaves "ab".
					int start = text.lastIndexOf("[", selection - 1);
					Editable editable = fragment.contentEdit.getText();
					editable.delete(start < 0 ? selection - 1 : start, selection);
				}else{
					Editable editable = fragment.contentEdit.getText();
					editable.delete(selection - 1, selection);
				}
			}

			return;
		}




		// Example: page 2, cell 3 gives 2 * 20 + 3 = 43, the 44th entry in insertion order, tag
		// "[44]".
		int count = fragment.currentPage * PostPublishFragment.pageSize + position;
		Bitmap bitmap = null;
		Bitmap bmp = BitmapFactory.decodeResource(fragment.getResources(),
				(Integer)PostPublishFragment.emoticonResources.values().toArray()[count]);
		if(bmp!=null)
		{
			int tempW = bmp.getWidth();
			int tempH = bmp.getHeight();
			// Both sides are forced to 40 pixels, so a non-square source is stretched; a 60x48
			// image gets scales 0.667 and 0.833.
			int zoom = 40;
			// 设置想要的大小    
			int newW = zoom;    
			int newH = zoom;  
			// 计算缩放比例    
			float scaleW = ((float) newW) / tempW;     
			float scaleH = ((float) newH) / tempH;     
			// 取得想要缩放的matrix参数    
			Matrix matrix = new Matrix();     
			matrix.postScale(scaleW, scaleH);     
			// 得到新的图片    
			bitmap = Bitmap.createBitmap(bmp, 0, 0, tempW, tempH, matrix, true);  
		}
		if (null != bitmap) {
			ImageSpan imageSpan = new ImageSpan(fragment.getActivity(), bitmap);
			String emojiStr = fragment.emoticonNames.get(count);
			SpannableString spannableString = new SpannableString(emojiStr);
			// The span covers '[' through ']' inclusive, e.g. 0 to 4 for "[12]", so the tag text
			// is drawn as the image.
			spannableString.setSpan(imageSpan, emojiStr.indexOf('['), 
					emojiStr.indexOf(']') + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
			// append adds the emoticon at the end of the text, not at the cursor.
			fragment.contentEdit.append(spannableString);  
		} else {
			// When decoding fails, the plain tag is inserted at the cursor and the cursor is moved
			// past it, e.g. index 5 plus "[12]" gives 9.
			String ori = fragment.contentEdit.getText().toString();
			int index = fragment.contentEdit.getSelectionStart();
			StringBuilder stringBuilder = new StringBuilder(ori);
			stringBuilder.insert(index, fragment.emoticonNames.get(count));
			fragment.contentEdit.setText(stringBuilder.toString());
			fragment.contentEdit.setSelection(index
					+ fragment.emoticonNames.get(count).length());
		}

	}
}
