/*
 * Writes the activity's majorBeans list into its baseCache through one saveAll call.
 */
package com.et.tabframe.ui;

class MajorUpdateTask implements Runnable {

	final MajorLoadCallback owner;

	MajorUpdateTask(MajorLoadCallback owner) {
		this.owner = owner;// init
	}

	@Override
	public void run() {

		owner.activity.baseCache.saveAll(owner.activity.majorBeans);

	}

}
