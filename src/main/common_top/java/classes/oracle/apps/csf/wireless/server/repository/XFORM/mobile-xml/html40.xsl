<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a mobile page (root SimpleResult, annotated for the device) into HTML 4.0: forms, form
     items, texts and menu items become their HTML elements; any other element is copied. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xsljava="http://xml.apache.org/xalan/java/oracle.apps.csf.wireless.server.XSLJava"
                exclude-result-prefixes="xsljava">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="/">
    <html>
      <head><title><xsl:value-of select="//SimpleResult/@title"/></title></head>
      <body><xsl:apply-templates select="//SimpleResult/node()"/></body>
    </html>
  </xsl:template>

  <xsl:template match="SimpleForm">
    <form method="post" action="{@target}">
      <xsl:apply-templates/>
      <input type="submit" value="{xsljava:getLocalizedMessage('SUBMIT')}"/>
    </form>
  </xsl:template>

  <xsl:template match="SimpleFormItem">
    <xsl:value-of select="@title"/>
    <input name="{@name}" value="{@default}">
      <xsl:attribute name="type">
        <xsl:choose>
          <xsl:when test="@hidden = 'true'">hidden</xsl:when>
          <xsl:when test="@password = 'true'">password</xsl:when>
          <xsl:otherwise>text</xsl:otherwise>
        </xsl:choose>
      </xsl:attribute>
    </input>
    <br/>
  </xsl:template>

  <xsl:template match="SimpleText">
    <p><xsl:value-of select="xsljava:truncate(string(.), 200, false())"/></p>
  </xsl:template>

  <xsl:template match="SimpleMenuItem">
    <a href="{@target}"><xsl:apply-templates/></a><br/>
  </xsl:template>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
</xsl:stylesheet>
