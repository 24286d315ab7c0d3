// Stand-in for the fast-scroll bubble's text source (com.futuremind.recyclerviewfastscroll.SectionTitleProvider).
package com.futuremind.recyclerviewfastscroll

interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String
}
