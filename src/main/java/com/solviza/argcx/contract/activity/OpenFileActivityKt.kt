/*
 * Intent extra keys shared by OpenFileActivity.openFile and initParam.
 */
package com.solviza.argcx.contract.activity

const val FILE_URL = "fileUrl"

const val TITLE = "title"
