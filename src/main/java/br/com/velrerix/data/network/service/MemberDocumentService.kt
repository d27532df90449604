package br.com.velrerix.data.network.service

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface MemberDocumentService
