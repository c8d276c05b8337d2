/*
 * A tagged show-list page for the produce category.
 */
package com.solviza.fragment.tab;

import android.content.Context;

public class ProduceShowPage extends TagShowListPage {
    ProduceShowPage(Context context) {
        super(context,ShowType.PRODUCE, "农产");
    }

}
