/*
 * Holds one comment or reply on a show post, with its author, like count and the users who liked
 * it. The getters format values for display: content gains a reply prefix, the date goes through
 * TimeUtil and the avatar URL is sized for 24dp. equals and hashCode compare content, date, like
 * count, likers and the like flag, but not the id or the author.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.service.OssService;
import com.solviza.util.TimeUtil;

import java.util.List;
import java.util.Objects;

public class FSCommentItem implements Cloneable {
    public String content;
    public long createDate;
    public boolean isDel;
    public String showId;
    public long thumbsUpNum;
    public List<FarmerShow.ShowUser> thumbsUpUsers;
    public FarmerShow.ShowUser user;
    public String id;
    //1为评论 2为回复
    public int level;
    public FarmerShow.ShowUser userBe;
    /**
     * Null means the like state is not yet worked out; getIsThumbsUp fills it on first use.
     */
    public Boolean isThumbsUp;

    public int clickPosition;

    public String getContent() {
        // For a level 2 reply the text gets a reply prefix with userBe's name, so userBe must be
        // set on replies. Level 1 returns content as is.
        return level == 2 ? "回复 " + userBe.name + "：" + content : content;
    }

    public String getCreateDate() {
        return TimeUtil.formatTime(createDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FSCommentItem)) return false;
        FSCommentItem that = (FSCommentItem) o;
        return createDate == that.createDate &&
                thumbsUpNum == that.thumbsUpNum &&
                Objects.equals(content, that.content) &&
                Objects.equals(thumbsUpUsers, that.thumbsUpUsers) &&
                Objects.equals(isThumbsUp, that.isThumbsUp);

    }

    public boolean getIsThumbsUp(FarmerShow.ShowUser user) {
        // The first call stores its result, so later calls return that value whatever user is
        // passed, and equals and hashCode then see it too. contains relies on ShowUser's equals.
        if (isThumbsUp == null) {
            isThumbsUp = thumbsUpUsers != null && thumbsUpUsers.contains(user);
        }
        return isThumbsUp;
    }

    public String getThumbsUpNum() {
        return String.valueOf(thumbsUpNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, createDate, thumbsUpNum, thumbsUpUsers, isThumbsUp);
    }

    public String getUserImage() {
        // 24dp, converted to pixels for the current screen, is the requested image size.
        int dp2px = SizeUtils.dp2px(24);
        return OssService.setSize(GlideUtil.matchUrl(user.avatar), dp2px);
    }

    @Override
    public FSCommentItem clone() {
        try {
            // This is a shallow copy: the lists and user objects stay shared with the original.
            // The class implements Cloneable, so Object.clone does not throw here.
            return (FSCommentItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
