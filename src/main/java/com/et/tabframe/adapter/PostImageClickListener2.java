/*
 * Opens the picture viewer for a message. The picture array is copied into a list inside a
 * ForumPost sent as "bean", and the tapped thumbnail's tag index goes as "id", the same extras
 * FeedbackImageClickListener sends.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

import java.util.ArrayList;
import java.util.List;

class PostImageClickListener2 implements View.OnClickListener {
	final PostAdapter adapter;
	private final String[] pictures;

	PostImageClickListener2(PostAdapter adapter, String[] pictures) {
		this.adapter = adapter;
		this.pictures = pictures;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, EXChaKanDaTuActivity.class);

		ForumPost post = new ForumPost();
		
		// Entries are copied in order, empty strings included, so indexes match the tags
		// PostAdapter set.
		List <String> list = new ArrayList<String>();
		for(int i=0; i<pictures.length; i++){
			list.add(pictures[i]);
		}
		post.setPic(list);
		
		intent.putExtra("id", Integer.parseInt(view.getTag().toString()));
		
		intent.putExtra("bean", post);
		adapter.context.startActivity(intent);

	}

}
