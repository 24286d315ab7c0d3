package com.garrodex.carlaandroid.utils

/**
 * General tasks coordinator
 */
interface TaskOwning {
	/**
	 * Clears all scheduled tasks (and recursively stops all tasks of sub-task owners)
	 */
	fun clear()

	/**
	 * Stops all currently running tasks (and recursively stops all tasks of sub-task owners)
	 */
	fun stopAllTasks()
}
