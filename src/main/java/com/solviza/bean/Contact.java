/*
 * Name and phone pair with value equality over both fields and a getName that never returns null.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Objects;

public class Contact {
        public String name;
        public String mobile;
        public Contact() {
        }
        @Override
        public boolean equals(Object obj) {
            // Another Contact must match on both mobile and name. Any other object falls through
            // to Object.equals and gives false.
            if(obj instanceof  Contact) {
                return Objects.equals(((Contact) obj).mobile, this.mobile) && ((Contact) obj).name.equals(this.name);
            }
            return super.equals(obj);
        }
        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares.
            return Objects.hash(name, mobile);
        }
        public Contact(String name, String mobile){
            this.name = name;
            this.mobile = mobile;
        }

    /**
     * 联系人的名字，为空时返回空字符串
     */
    public String getName() {
        // A null or empty name becomes "", which is what an instance built with the no-arg
        // constructor returns.
        if (ObjectUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
