/*
 * Recursive organisation tree node: self describes this node, sons lists direct Org children, and
 * treeVos nests further nodes of this same type to any depth.
 */
package com.solviza.bean;

import java.util.List;

public class TreeVosBean {

    private OrgSelf self;
    private List<Org> sons;
    private List<TreeVosBean> treeVos;

    public OrgSelf getSelf() {
        return self;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public List<Org> getSons() {
        return sons;
    }

    public List<TreeVosBean> getTreeVos() {
        return treeVos;
    }

    public void setSelf(OrgSelf self) {
        this.self = self;
    }

    public void setSons(List<Org> sons) {
        this.sons = sons;
    }

    public void setTreeVos(List<TreeVosBean> treeVos) {
        this.treeVos = treeVos;
    }
}
