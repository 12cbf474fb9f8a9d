/*
 * The user-center reply; user, its name and its face default to empty.
 */
package com.tellerel.core.http.bean

data class UserCenterBean(val user: User = User()) {
    data class User(val name: String = "", val face: String = "")
}
