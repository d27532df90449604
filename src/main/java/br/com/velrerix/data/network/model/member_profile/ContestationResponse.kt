package br.com.velrerix.data.network.model.member_profile

class ContestationResponse
