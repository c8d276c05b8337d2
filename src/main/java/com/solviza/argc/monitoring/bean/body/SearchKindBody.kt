/*
 * Extends PageBody with a single nullable likeVale string.
 */
package com.solviza.argc.monitoring.bean.body

import com.solviza.argc.monitoring.bean.PageBody

class SearchKindBody : PageBody() {
  var likeVale: String? = null
}
