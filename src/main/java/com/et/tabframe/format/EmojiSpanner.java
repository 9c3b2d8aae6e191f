/*
 * Puts emoji images into a TextView. setEmojiText reloads the static table that maps "[n]" codes
 * to drawable resources, then takes one of two paths. Text that looks like HTML goes through
 * Html.fromHtml, with EmojiImageGetter resolving image sources from the same table. Plain text is
 * scanned for bracketed numbers, and each one found is covered by an ImageSpan of the matching
 * drawable scaled to 40x40. In both paths the number n selects the table entry at position n-1, so
 * the insertion order of the table is what links codes to images.
 */
package com.et.tabframe.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.et.tabframe.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmojiSpanner {

	/**
	 * Static and package-visible so EmojiImageGetter can read it by position. LinkedHashMap keeps
	 * insertion order, which makes values().toArray()[n-1] the drawable for "[n]".
	 */
	static Map<String, Integer> emojiIcons = new LinkedHashMap<String, Integer>();
	/**
	 * Holds the keys in table order, so emojiKeys.get(n-1) is "[n]". It is rebuilt on every
	 * setEmojiText call.
	 */
	private List<String> emojiKeys;

	/**
	 * Clears the table first, so repeated calls leave exactly the 105 entries "[1]" to "[105]" in
	 * order. The table is shared by every instance, so a call from one instance refills it for all
	 * of them.
	 */
	private void loadEmojiTable() {
		emojiIcons.clear();
		emojiIcons.put("[1]", R.drawable.emoticon_1);
		emojiIcons.put("[2]", R.drawable.emoticon_2);
		emojiIcons.put("[3]", R.drawable.emoticon_3);
		emojiIcons.put("[4]", R.drawable.emoticon_4);
		emojiIcons.put("[5]", R.drawable.emoticon_5);
		emojiIcons.put("[6]", R.drawable.emoticon_6);
		emojiIcons.put("[7]", R.drawable.emoticon_7);
		emojiIcons.put("[8]", R.drawable.emoticon_8);
		emojiIcons.put("[9]", R.drawable.emoticon_9);
		emojiIcons.put("[10]", R.drawable.emoticon_10);
		emojiIcons.put("[11]", R.drawable.emoticon_11);
		emojiIcons.put("[12]", R.drawable.emoticon_12);
		emojiIcons.put("[13]", R.drawable.emoticon_13);
		emojiIcons.put("[14]", R.drawable.emoticon_14);
		emojiIcons.put("[15]", R.drawable.emoticon_15);
		emojiIcons.put("[16]", R.drawable.emoticon_16);
		emojiIcons.put("[17]", R.drawable.emoticon_17);
		emojiIcons.put("[18]", R.drawable.emoticon_18);
		emojiIcons.put("[19]", R.drawable.emoticon_19);
		emojiIcons.put("[20]", R.drawable.emoticon_20);
		emojiIcons.put("[21]", R.drawable.emoticon_21);
		emojiIcons.put("[22]", R.drawable.emoticon_22);
		emojiIcons.put("[23]", R.drawable.emoticon_23);
		emojiIcons.put("[24]", R.drawable.emoticon_24);
		emojiIcons.put("[25]", R.drawable.emoticon_25);
		emojiIcons.put("[26]", R.drawable.emoticon_26);
		emojiIcons.put("[27]", R.drawable.emoticon_27);
		emojiIcons.put("[28]", R.drawable.emoticon_28);
		emojiIcons.put("[29]", R.drawable.emoticon_29);
		emojiIcons.put("[30]", R.drawable.emoticon_30);
		emojiIcons.put("[31]", R.drawable.emoticon_31);
		emojiIcons.put("[32]", R.drawable.emoticon_32);
		emojiIcons.put("[33]", R.drawable.emoticon_33);
		emojiIcons.put("[34]", R.drawable.emoticon_34);
		emojiIcons.put("[35]", R.drawable.emoticon_35);
		emojiIcons.put("[36]", R.drawable.emoticon_36);
		emojiIcons.put("[37]", R.drawable.emoticon_37);
		emojiIcons.put("[38]", R.drawable.emoticon_38);
		emojiIcons.put("[39]", R.drawable.emoticon_39);
		emojiIcons.put("[40]", R.drawable.emoticon_40);
		emojiIcons.put("[41]", R.drawable.emoticon_41);
		emojiIcons.put("[42]", R.drawable.emoticon_42);
		emojiIcons.put("[43]", R.drawable.emoticon_43);
		emojiIcons.put("[44]", R.drawable.emoticon_44);
		emojiIcons.put("[45]", R.drawable.emoticon_45);
		emojiIcons.put("[46]", R.drawable.emoticon_46);
		emojiIcons.put("[47]", R.drawable.emoticon_47);
		emojiIcons.put("[48]", R.drawable.emoticon_48);
		emojiIcons.put("[49]", R.drawable.emoticon_49);
		emojiIcons.put("[50]", R.drawable.emoticon_50);
		emojiIcons.put("[51]", R.drawable.emoticon_51);
		emojiIcons.put("[52]", R.drawable.emoticon_52);
		emojiIcons.put("[53]", R.drawable.emoticon_53);
		emojiIcons.put("[54]", R.drawable.emoticon_54);
		emojiIcons.put("[55]", R.drawable.emoticon_55);
		emojiIcons.put("[56]", R.drawable.emoticon_56);
		emojiIcons.put("[57]", R.drawable.emoticon_57);
		emojiIcons.put("[58]", R.drawable.emoticon_58);
		emojiIcons.put("[59]", R.drawable.emoticon_59);
		emojiIcons.put("[60]", R.drawable.emoticon_60);
		emojiIcons.put("[61]", R.drawable.emoticon_61);
		emojiIcons.put("[62]", R.drawable.emoticon_62);
		emojiIcons.put("[63]", R.drawable.emoticon_63);
		emojiIcons.put("[64]", R.drawable.emoticon_64);
		emojiIcons.put("[65]", R.drawable.emoticon_65);
		emojiIcons.put("[66]", R.drawable.emoticon_66);
		emojiIcons.put("[67]", R.drawable.emoticon_67);
		emojiIcons.put("[68]", R.drawable.emoticon_68);
		emojiIcons.put("[69]", R.drawable.emoticon_69);
		emojiIcons.put("[70]", R.drawable.emoticon_70);
		emojiIcons.put("[71]", R.drawable.emoticon_71);
		emojiIcons.put("[72]", R.drawable.emoticon_72);
		emojiIcons.put("[73]", R.drawable.emoticon_73);
		emojiIcons.put("[74]", R.drawable.emoticon_74);
		emojiIcons.put("[75]", R.drawable.emoticon_75);
		emojiIcons.put("[76]", R.drawable.emoticon_76);
		emojiIcons.put("[77]", R.drawable.emoticon_77);
		emojiIcons.put("[78]", R.drawable.emoticon_78);
		emojiIcons.put("[79]", R.drawable.emoticon_79);
		emojiIcons.put("[80]", R.drawable.emoticon_80);
		emojiIcons.put("[81]", R.drawable.emoticon_81);
		emojiIcons.put("[82]", R.drawable.emoticon_82);
		emojiIcons.put("[83]", R.drawable.emoticon_83);
		emojiIcons.put("[84]", R.drawable.emoticon_84);
		emojiIcons.put("[85]", R.drawable.emoticon_85);
		emojiIcons.put("[86]", R.drawable.emoticon_86);
		emojiIcons.put("[87]", R.drawable.emoticon_87);
		emojiIcons.put("[88]", R.drawable.emoticon_88);
		emojiIcons.put("[89]", R.drawable.emoticon_89);
		emojiIcons.put("[90]", R.drawable.emoticon_90);
		emojiIcons.put("[91]", R.drawable.emoticon_91);
		emojiIcons.put("[92]", R.drawable.emoticon_92);
		emojiIcons.put("[93]", R.drawable.emoticon_93);
		emojiIcons.put("[94]", R.drawable.emoticon_94);
		emojiIcons.put("[95]", R.drawable.emoticon_95);
		emojiIcons.put("[96]", R.drawable.emoticon_96);
		emojiIcons.put("[97]", R.drawable.emoticon_97);
		emojiIcons.put("[98]", R.drawable.emoticon_98);
		emojiIcons.put("[99]", R.drawable.emoticon_99);
		emojiIcons.put("[100]", R.drawable.emoticon_100);
		emojiIcons.put("[101]", R.drawable.emoticon_101);
		emojiIcons.put("[102]", R.drawable.emoticon_102);
		emojiIcons.put("[103]", R.drawable.emoticon_103);
		emojiIcons.put("[104]", R.drawable.emoticon_104);
		emojiIcons.put("[105]", R.drawable.emoticon_105);
	}

	public void setEmojiText(String content, TextView textView,
			Context context) {
		loadEmojiTable();
		Set<String> keySet = emojiIcons.keySet();
		emojiKeys = new ArrayList<String>();
		emojiKeys.addAll(keySet);
		// split takes a regular expression, so ".gif" matches any character followed by gif. Each
		// test passes only when the text splits into two or more pieces, because split drops
		// trailing empty strings but keeps a leading one. "<img src='face/7.gif'>" passes both
		// tests.
		if (content.split(".gif").length > 1 || content.split("<").length > 1) {
			textView.setText(Html.fromHtml(content, new EmojiImageGetter(this,
					context), null));
		} else {
			SpannableString spannableString = new SpannableString(content);
			int icontag = 0;
			StringBuilder iconbuilder = null;
			// '[' starts a fresh buffer and drops any unclosed one, so "[[7]" still yields "[7]".
			// Characters are collected while a buffer is open, and a ']' with nothing open is
			// skipped. A ']' that closes a buffer falls through to the lookup below; every other
			// path continues the loop.
			for (int i = 0; i < content.length(); i++) {
				char tempchar = content.charAt(i);
				if (tempchar == '[') {
					icontag = 1;
					iconbuilder = new StringBuilder();
					continue;
				} else if (tempchar == ']') {
					if (icontag == 0) {
						continue;
					}
					icontag = 0;
				} else {
					if (icontag == 1) {
						iconbuilder.append(content.charAt(i));
					}
					continue;
				}

				try {
					// Text that is not a number, such as "[ab]", or a number outside 1 to 105,
					// throws here and is caught below, so that bracket stays plain text.
					int index = Integer.parseInt(iconbuilder.toString()) - 1;
					Bitmap r_icon = BitmapFactory.decodeResource(
							context.getResources(),
							(int) emojiIcons.values().toArray()[index]);
					if (r_icon != null) {
						int height = r_icon.getHeight();
						int width = r_icon.getWidth();
						// Each axis is scaled to 40 pixels on its own: a 60x30 bitmap is scaled by
						// 0.667 across and 1.333 down, giving 40x40.
						int newHeight = 40;
						int newWidth = 40;
						// 计算缩放比例
						float scaleHeight = (float) (newHeight) / height;
						float scaleWidth = (float) (newWidth) / width;
						// 取得想要缩放的matrix参数
						Matrix matrix = new Matrix();
						matrix.postScale(scaleWidth, scaleHeight);
						// 得到新的图片
						Bitmap newbmp = Bitmap.createBitmap(r_icon, 0, 0,
								width, height, matrix, true);
						ImageSpan span = new ImageSpan(context, newbmp);
						String key = emojiKeys.get(index);
						// The span covers the code just closed. For "ab[7]", i is 4 at ']', the
						// buffer "7" has length 1 and the key is "[7]". The start is 4-1-1+0 = 2
						// and the end is 4-1-1+1+2 = 5, so characters 2 to 4 are covered.
						spannableString.setSpan(span, i - iconbuilder.length()
								- 1 + key.indexOf('['), i
								- iconbuilder.length() - 1 + 1 + key.indexOf(']'),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} catch (Exception e) {
					// A failed lookup is only logged; the scan goes on, and later codes still get
					// spans.
					e.printStackTrace();
				}
			}
			textView.setText(spannableString);
		}
	}
}
