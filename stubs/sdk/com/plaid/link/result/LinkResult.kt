// Stand-in for the outcomes of Plaid Link (com.plaid.link.result.*): success with accounts, or exit.
package com.plaid.link.result

sealed class LinkResult

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

/**
 * Carries no error or metadata, unlike Plaid's.
 */
class LinkExit : LinkResult()

class LinkSuccessMetadata(val accounts: List<LinkAccount>)

class LinkAccount(val id: String)
