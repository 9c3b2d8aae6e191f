/*
 * Writes the activity's levelBeans list into its levelCache with one saveAll call.
 */
package com.et.tabframe.ui;

class PositionLevelUpdateTask implements Runnable {

	final PositionLevelLoadCallback owner;

	PositionLevelUpdateTask(PositionLevelLoadCallback owner) {
		this.owner = owner;// init
	}

	@Override
	public void run() {

		owner.activity.levelCache.saveAll(owner.activity.levelBeans);

	}

}
