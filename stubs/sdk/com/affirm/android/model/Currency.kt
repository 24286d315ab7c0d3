// Stand-in for Affirm's checkout currency (com.affirm.android.model.Currency).
package com.affirm.android.model

enum class Currency { USD, CAD }
