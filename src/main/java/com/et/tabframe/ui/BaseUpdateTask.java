/*
 * Writes the activity's baseBeans list into its positionLevelCache with one saveAll call.
 */
package com.et.tabframe.ui;

class BaseUpdateTask implements Runnable {

	final BaseLoadCallback owner;

	BaseUpdateTask(BaseLoadCallback owner) {
		this.owner = owner;// init
	}

	@Override
	public void run() {

		owner.activity.positionLevelCache.saveAll(owner.activity.baseBeans);

	}

}
