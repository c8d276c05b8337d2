package com.solviza.argcx.contract.bean

import androidx.annotation.IdRes
import java.io.Serializable

/**
 * Class: Menu
 * Description: 导航菜单
 */
data class Menu(val name: String, val status: String?, @IdRes val icon: Int? = null) : Serializable
