/*
 * Lets a fragment ask its host to show a title string.
 */
package com.vellarix.banglamath.a;

public interface TitleListener {
    public void setTitle2(String title);
}
