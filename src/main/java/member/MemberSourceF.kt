package member

import app.contactus.repository.MemberRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class MemberSourceF(private val memberRepository: MemberRepository)
