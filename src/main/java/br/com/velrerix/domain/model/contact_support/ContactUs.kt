package br.com.velrerix.domain.model.contact_support

// The contact request that ContactUsUseCase sends; no built screen builds one yet, so it holds nothing.
class ContactUs
