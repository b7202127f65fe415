/*
 * Base for classes that post work through ThreadUtils.runOnThread; the Task overload first copies
 * the dedup flag, caller id and reason onto the task's success, message and data fields before
 * posting it.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.utils.thread.Task;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

/**
 * 提供在UI线程运行任务的基础类
 * 
 */
public abstract class BaseUiTask {

	/**
	 * Default caller id is the runtime subclass's fully qualified class name.
	 */
	public String getClientId() {
		return getClass().getName();
	}

	protected void runInUiThread(Runnable command) {
		ThreadUtils.runOnThread(2, command);
	}

	/**
	 * 设置task的属性后在UI线程运行
	 * 
	 * @param task
	 * @param deduplication
	 *            是否去重
	 * @param clientId
	 *            用于识别调用方
	 * @param why
	 *            可用来区分同一调用方做的不同事情
	 */
	protected void runInUiThread(Task task, boolean deduplication, String clientId, Object why) {
		// A null task is ignored and nothing is posted.
		if (task == null)
			return;
		task.success = deduplication;
		task.message = clientId;
		task.data = why;
		runInUiThread(task);
	}
	
}
