-- The user database (assets/lib_user.so is a zip of it, made by the build): the radio list, recents,
-- favourites and the scores index, all with the columns of Constants$Columns. Rows made for the project;
-- streams, logos and links point at the local stand-in server (the base_url setting).
PRAGMA user_version = 1;

CREATE TABLE radios (_id INTEGER PRIMARY KEY, NOME TEXT, keywords_app TEXT, IMAGEM TEXT, COR TEXT, CIDADE TEXT,
  UF TEXT, SEGMENTO TEXT, STREAMING TEXT, WHATSAPP TEXT, EMAIL TEXT, TELEFONE TEXT, FACEBOOK TEXT, TWITTER TEXT,
  SOUNDCLOUD TEXT, YOUTUBE TEXT, INSTAGRAM TEXT, TIPO TEXT, DATE INTEGER, VIDEO TEXT, LINK TEXT);
CREATE TABLE recentes AS SELECT * FROM radios WHERE 0;
CREATE TABLE favoritos AS SELECT * FROM radios WHERE 0;
CREATE TABLE tbl_score AS SELECT * FROM radios WHERE 0;

INSERT INTO radios VALUES
 (1, 'Rádio Aurora FM', 'radio aurora fm sao paulo sp pop', 'aurora.png', '#E53935', 'São Paulo', 'SP', 'Pop',
  'http://127.0.0.1:8089/streams/radio.wav', '5511900000001', 'contato@aurora.example#ouvinte@aurora.example',
  '1130000001', 'auroraFM', 'aurorafm', 'aurorafm', 'aUr0raLive1', 'aurorafm', 'FM', 1700000000,
  'http://127.0.0.1:8089/video/live.wav', ''),
 (2, 'Rádio Horizonte AM', 'radio horizonte am belo horizonte mg noticias', 'horizonte.png', '#1E88E5',
  'Belo Horizonte', 'MG', 'Notícias', 'http://127.0.0.1:8089/streams/radio.wav', '', 'redacao@horizonte.example',
  '3130000002', '', 'horizonteam', '', '', '', 'AM', 1700000100, '', ''),
 (3, 'Web Rádio Maré', 'web radio mare salvador ba mpb', 'mare.png', '#43A047', 'Salvador', 'BA', 'MPB',
  'http://127.0.0.1:8089/streams/radio.wav', '5571900000003', '', '', 'webradiomare', '', 'webradiomare', '',
  'webradiomare', 'WEB', 1700000200, '', ''),
 (4, 'Rádio Serra FM', 'radio serra fm curitiba pr sertanejo', 'serra.png', '#FB8C00', 'Curitiba', 'PR',
  'Sertanejo', 'http://127.0.0.1:8089/streams/radio.wav', '', '', '4130000004', 'serrafm', '', '', 'UCserrafm', '',
  'FM', 1700000300, '', ''),
 (5, 'Rádio Vale AM', 'radio vale am recife pe esportes', 'vale.png', '#8E24AA', 'Recife', 'PE', 'Esportes',
  '', '', '', '', '', '', '', '', '', 'AM', 1700000400, '', '');

INSERT INTO tbl_score (_id, NOME, keywords_app, SEGMENTO, TIPO, DATE, LINK) VALUES
 (1, 'Liga Nacional', 'liga nacional tabela futebol', 'Futebol', 'TABELA', 1700000000, 'tables/league.json'),
 (2, 'Copa Continental', 'copa continental grupos futebol', 'Futebol', 'GRUPO', 1700000100, 'tables/groups.json');
