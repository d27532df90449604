package br.com.velrerix.models.google

class RegisterLoginGoogleRequest
