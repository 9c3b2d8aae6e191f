/*
 * Writes the activity's industryBeans list into its majorCache with a single saveAll call.
 */
package com.et.tabframe.ui;

class IndustryUpdateTask implements Runnable {

	final IndustryLoadCallback owner;

	IndustryUpdateTask(IndustryLoadCallback owner) {
		this.owner = owner;// init
	}

	@Override
	public void run() {

		owner.activity.majorCache.saveAll(owner.activity.industryBeans);

	}

}
