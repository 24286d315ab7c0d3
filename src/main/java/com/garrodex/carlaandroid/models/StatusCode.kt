/*
 * Maps integer status codes to named cases, falling back to Other.
 */
package com.garrodex.carlaandroid.models

enum class StatusCode(val code:Int){
    OK(200),
    NoContent(204),
    Unauthorized(401),
    InternalServerError(500),
    Other(-1);

    companion object {
        fun Int.toStatusCode():StatusCode{
           // Scans every case in order; for example, 404 matches none and yields Other.
           return values().firstOrNull {it.code == this} ?: Other
        }
    }
}
