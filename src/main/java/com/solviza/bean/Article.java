/*
 * Public-field holder for an article with its publisher, counters and the users who shared or
 * liked it. equals and hashCode use the same set of fields. The per-user flags readed, collection
 * and showTop are in neither, so two copies that differ only in those flags count as equal.
 * Publisher does not override equals, so the publisher comparison is by reference unless both are
 * null.
 */
package com.solviza.bean;

import androidx.core.util.ObjectsCompat;

import java.util.List;

public class Article {

    public String id;
    public String orgId;
    public String orgName;
    public String orgParentId;
    public boolean del;
    public String publishTime;
    public Publisher publisher;
    public String title;
    //封面图片URL地址
    public String titlePage;
    public String content;
    public int status;
    //作者
    public String author = "";
    //是否显示置顶
    public boolean showTop;
    public int readNum;
    public int shareNum;
    public List<User> shareUsers;
    //收藏
    public boolean collection;
    //评论数量
    public int commentNum;
    //点赞数量
    public int likeNum;
    //是否已读
    public boolean readed;
    //点赞用户信息
    public List<User> likeUsers;
    //创建时间
    public String createTime;
    //最后一次更新时间
    public String updateTime;


    /**
     * Has no equals or hashCode, so Article.equals treats two separately built publishers with
     * identical fields as different.
     */
    public static class Publisher {
        public String avatar;
        public int id;
        public String mobile;
        public String name;
        public String operateDate;

    }

    /**
     * The instanceof check also accepts subclasses. Primitive fields are compared first, then
     * nullable references through ObjectsCompat.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Article)) {
            return false;
        }
        Article article = (Article) o;
        return
                status == article.status &&
                readNum == article.readNum &&
                shareNum == article.shareNum &&
                commentNum == article.commentNum &&
                likeNum == article.likeNum &&
                del == article.del &&
                ObjectsCompat.equals(id, article.id) &&
                ObjectsCompat.equals(orgId, article.orgId) &&
                ObjectsCompat.equals(orgName, article.orgName) &&
                ObjectsCompat.equals(orgParentId, article.orgParentId) &&
                ObjectsCompat.equals(publisher, article.publisher) &&
                ObjectsCompat.equals(title, article.title) &&
                ObjectsCompat.equals(titlePage, article.titlePage) &&
                ObjectsCompat.equals(content, article.content) &&
                ObjectsCompat.equals(author, article.author) &&
                ObjectsCompat.equals(shareUsers, article.shareUsers) &&
                ObjectsCompat.equals(likeUsers, article.likeUsers) &&
                ObjectsCompat.equals(createTime, article.createTime) &&
                ObjectsCompat.equals(updateTime, article.updateTime) &&
                ObjectsCompat.equals(publishTime, article.publishTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal articles at the same
        // hash. A field added to one method must be added to the other.
        return ObjectsCompat
                .hash(id, orgId, orgName, orgParentId, publisher, title, titlePage, content, status, author,
                        readNum, shareNum, shareUsers, commentNum, likeNum, likeUsers, createTime, updateTime,
                        publishTime,
                        del);
    }
}
