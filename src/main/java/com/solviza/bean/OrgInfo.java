/*
 * Bundles one organisation (self), its direct children as Org records (sons) and a list of
 * TreeVosBean entries; the three references start as null until their setters run.
 */
package com.solviza.bean;

import java.util.List;

/**
 * 组织结构
 */
public class OrgInfo {
  private OrgSelf self;
  private List<Org> sons;
  private List<TreeVosBean> treeVos;

  public OrgSelf getSelf() {
    return self;
  }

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
