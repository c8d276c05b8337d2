/*
 * Narrows the adapter of a BaseNode item provider to BaseNodeAdapter, returning null when the
 * inherited adapter is any other type.
 */
package com.solviza.argcx.adapter.provider

import com.solviza.argcx.adapter.BaseNodeAdapter
import com.solviza.argcx.adapter.BaseProviderMultiAdapter
import com.solviza.argcx.adapter.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
