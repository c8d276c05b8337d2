/*
 * Checks password strength with one regular expression, and null or empty input throws instead of
 * returning false.
 */
package com.solviza.util;

public class RegexUtils {
    //判断密码合理性
    public static boolean checkPwd(String pwd) {
        if (pwd == null || "".equals(pwd)){
            throw new RuntimeException("密码不能为空");
        }
        // Allows 8 to 20 letters, digits and listed symbols, and the lookaheads reject strings
        // drawn from two or fewer of the four groups. So "Abcdefg1" passes and "abcdefg1" fails.
        String reg = "^(?![a-zA-Z]+$)" +
                "(?![A-Z0-9]+$)" +
                "(?![A-Z\\\\~!@#$%^&*()_+\\-\\[\\]{}|':\",./<>?]+$)" +
                "(?![a-z0-9]+$)" +
                "(?![a-z\\\\~!@#$%^&*()_+\\-\\[\\]{}" +
                "|':\",./<>?]+$)" +
                "(?![0-9\\\\~!@#$%^&*()_+\\-\\[\\]{}|':\",./<>?]+$)" +
                "[a-zA-Z0-9\\\\~!@#$%^&*()_+\\-\\[\\]{}" +
                "|':\",./<>?]{8,20}$";
        return pwd.matches(reg);
    }
}
