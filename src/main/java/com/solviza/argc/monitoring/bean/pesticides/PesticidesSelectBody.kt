/*
 * Request body that adds certificate number and ingredient name filters to PageBody.
 */
package com.solviza.argc.monitoring.bean.pesticides

import com.solviza.argc.monitoring.bean.PageBody

class PesticidesSelectBody : PageBody() {
    //    批准证书号
    var certificateNo: String? = null

    var ingredientName: String? = null
}
