package br.com.velrerix.models

class NewsCategory
