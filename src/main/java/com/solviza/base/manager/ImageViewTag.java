/*
 * Tag key and the two tag values that GlideUtil.loadx stores on an ImageView after each load.
 */
package com.solviza.base.manager;

import com.solviza.base.R;

public interface ImageViewTag {


    String VALUE_TAG_SUCCESS = "200";
    String VALUE_TAG_DEF = "-1";

    int KEY_TAG_DEF = R.id.tag_key;
}
