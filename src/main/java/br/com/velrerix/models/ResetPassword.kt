package br.com.velrerix.models

class ResetPassword
