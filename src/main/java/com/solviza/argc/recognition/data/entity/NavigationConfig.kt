/*
 * Holds nullable navigation and menu lists plus default configuration.
 */
package com.solviza.argc.recognition.data.entity

class NavigationConfig {

    var navigationList: List<Navigation>? = null

    var menuList: List<Navigation>? = null

    var defaultConf: DefaultConfig? = null
}
