/*
 * Holds the contract numbers returned by getMaterialDeliveryContract; the list is null until set.
 */
package com.solviza.argc.archives.data.service.response

class ContractResponse {
    var contractNumList: List<String>? = null
}
