/*
 * Paged article-list request built on BasePageReq, with article type, province and keyword; the
 * no-arg constructor sets type to "INFO".
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BasePageReq;

public class AgriculturalListReq extends BasePageReq {


    /**
     * type
     * NEWS
     * 文章类型，(NEWS-新闻、INFO-资讯、KNOWLEDGE-行业知识)
     */

    public String type;
    public String province;
    public String keyword;




    public AgriculturalListReq(){
        type="INFO";
    }

    public AgriculturalListReq(String type) {
        this.type = type;
    }
}
