package com.et.tabframe.widget.async;

// Outcome of a background task: code 0 with data, or another code with a message.
public class TaskResult<T> {
	private int code;
	private T data;
	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
