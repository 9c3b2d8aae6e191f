/*
 * Handles taps in the emoji grid that edits the fragment's input box. The cell at position
 * maxPhotoCount deletes the character or bracketed tag before the cursor. Any other cell maps page
 * and position to an index shared by the icon resource ids and the icon keys. If that resource
 * decodes to a bitmap, it is scaled to 40x40 and appended as an image span over the bracketed part
 * of its key. Otherwise the key text is inserted at the cursor.
 */
package com.et.tabframe.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class EmojiItemClickListener implements android.widget.AdapterView.OnItemClickListener{
	final  HomeFragment owner;
	EmojiItemClickListener(HomeFragment owner){
		this.owner=owner;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// 如果是删除按钮
		if (position ==HomeFragment. maxPhotoCount) {
			int selection = owner.searchEdit.getSelectionStart();
			String text = owner.searchEdit.getText().toString();
			// With the cursor at 0 there is nothing before it, so nothing is deleted.
			if (selection > 0) {
				// text2 is the character before the cursor; after a ']' the tag back to the last
				// '[' before the cursor is removed (a lone ']' goes alone).
				String text2 = text.substring(selection - 1, selection);
				if ("]".equals(text2)) {
					int start = text.lastIndexOf("[", selection - 1);
					int end = selection;
					// For example, "ab[smile]" with the cursor at 9 finds '[' at 2 and deletes 2
					// to 9, leaving "ab".
					owner.searchEdit.getText().delete(start < 0 ? selection - 1 : start, end);
					return;
				}
				owner.searchEdit.getText().delete(selection - 1, selection);
			}
		} else{
			
			// Each page holds maxPhotoCount icons before its delete cell. With maxPhotoCount 20,
			// page 2 position 3 gives 43.
			int count = owner.currentPage * HomeFragment.maxPhotoCount + position;
			// The id is picked by position from iconResIds' value order. So count must stay below
			// its size, and that order must line up with iconKeys.
			Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), HomeFragment.iconResIds.values().toArray(new Integer[0])[count]);// 获取图片ID
			
			if (bitmap != null) {
				int rawHeigh = bitmap.getHeight();
				int rawWidth = bitmap.getWidth();
				int newHeight = 40;
				int newWidth = 40;
				// 计算缩放因子
				float heightScale = ((float) newHeight) / rawHeigh;
				// Separate x and y factors force exactly 40x40, stretching any non-square icon.
				float widthScale = ((float) newWidth) / rawWidth;
				// 新建立矩阵
				Matrix matrix = new Matrix();
				matrix.postScale(widthScale, heightScale);
				// 生成新图片
				Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth,
						rawHeigh, matrix, true);
				ImageSpan imageSpan = new ImageSpan(owner.getActivity(), newBitMap);
				String emojiStr = owner.iconKeys.get(count);
				SpannableString spannableString = new SpannableString(
						emojiStr);
				// The span runs from the first '[' through the first ']'. The key needs both
				// brackets, or the range starts or ends at -1.
				spannableString.setSpan(imageSpan,
						emojiStr.indexOf('['),
						emojiStr.indexOf(']') + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// append adds the span at the end of the text, not at the cursor.
				owner.searchEdit.append(spannableString);
			} else { // 显示emoji
				String ori = owner.searchEdit.getText().toString();
				int index = owner.searchEdit.getSelectionStart();
				StringBuilder stringBuilder = new StringBuilder(ori);
				stringBuilder.insert(index, owner.iconKeys.get(count));
				// setText replaces the whole text, so the cursor is then moved to just after the
				// inserted key.
				owner.searchEdit.setText(stringBuilder.toString());
				owner.searchEdit.setSelection(index + owner.iconKeys.get(count).length());
			}
		}
		
	}
	
}
