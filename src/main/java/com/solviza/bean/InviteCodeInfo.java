/*
 * Holds two int counts, register and download, with getters and setters; toString prints download
 * before register.
 */
package com.solviza.bean;

public class InviteCodeInfo {
	
	private int register;
	
	private int download;

	public int getDownload() {
		return download;
	}

	public int getRegister() {
		return register;
	}

	public void setDownload(int download) {
		this.download = download;
	}

	public void setRegister(int register) {
		this.register = register;
	}

	@Override
	public String toString() {
		return "InviteCodeInfo{download=" + download + ", register=" + register + "}";
	}

}
