/*
 * Checks the title and then starts sending. An empty title shows a toast and stops; otherwise
 * image uploads start and submitIssue is called right after uploadImages returns.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

class IssueEventSubmitClickListener implements View.OnClickListener {
	//成员变量
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventSubmitClickListener(IssueEventActivity a) {
        this.a=a;
    }
	
	@Override
    public void onClick(View v) {
    		// Only an exactly empty title is refused; a title made only of spaces passes.
    		if(a.titleEdit.getText().toString().equals("")){
    			Toast.makeText(a, "标题输入不能为空！！！", Toast.LENGTH_SHORT).show();
    		}else{
    			a.uploadImages();
    			a.submitIssue();
			}
	}
}
